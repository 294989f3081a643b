/*
 * Holds a text, an Integer image value and a string id as a mutable data holder. Lombok's @Data
 * adds equals, hashCode and toString, and skips the getters and setters written by hand here.
 */
package com.welrarel.pthxxzs.common.bean.main;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PopList {
    private String text;
    /**
     * Boxed Integer, so an unset image value is null; unboxing it into an int would throw a
     * NullPointerException.
     */
    private Integer img;
    private String id;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Integer getImg() {
        return img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }
}
