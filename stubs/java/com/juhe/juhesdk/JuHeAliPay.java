// Stand-in for the JuHe payment SDK (com.juhe.juhesdk): the app only names this type for a field that it
// never sets or calls, so the class has no members.
package com.juhe.juhesdk;

public class JuHeAliPay {
}
