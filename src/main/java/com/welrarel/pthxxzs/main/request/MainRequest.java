/*
 * Declares no endpoints; it only fills MainVM's request type parameter.
 */
package com.welrarel.pthxxzs.main.request;

public interface MainRequest {

}
