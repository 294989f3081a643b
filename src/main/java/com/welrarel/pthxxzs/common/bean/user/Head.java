/*
 * Pairs a path string with a URL string, with Lombok-generated accessors.
 */
package com.welrarel.pthxxzs.common.bean.user;

import lombok.Data;

@Data
public class Head {
    private String path;
    private String url;
}
