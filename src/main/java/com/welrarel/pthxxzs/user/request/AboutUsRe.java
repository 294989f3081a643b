/*
 * Declares no endpoints; it has no methods to call.
 */
package com.welrarel.pthxxzs.user.request;

public interface AboutUsRe {
}
