/*
 * Declares a request interface with no methods.
 */
package com.welrarel.pthxxzs.train.request;

public interface CommonRe {

}
