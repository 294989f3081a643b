/*
 * Declares an empty class with no members; nothing in it runs or stores data.
 */
package com.welrarel.pthxxzs;

public class DataBindingInfo {
}
