/*
 * Declares a bean class with no fields, constructors or methods.
 */
package com.welrarel.pthxxzs.common.bean;

public class EmptyBean  {
}
