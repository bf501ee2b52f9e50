/*
 * Empty Serializable base giving subclasses a fixed serialVersionUID.
 */
package com.valrato.lumiwang.circle.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
	private static final long serialVersionUID = 1L;


}
