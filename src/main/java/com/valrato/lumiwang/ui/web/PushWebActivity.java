package com.valrato.lumiwang.ui.web;

/**
 * The web page of a push message: MainActivity starts it (NEW_TASK) with the message's "url" and
 * "title" extras.
 */
public class PushWebActivity extends WebActivity {
}
