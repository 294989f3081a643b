/*
 * Declares a class in the player package that has no members.
 */
package com.welrarel.pthxxzs.train.player;

public class PlayerUtil {

}
