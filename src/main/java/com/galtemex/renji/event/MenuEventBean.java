/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package com.galtemex.renji.event;

public class MenuEventBean {
}
