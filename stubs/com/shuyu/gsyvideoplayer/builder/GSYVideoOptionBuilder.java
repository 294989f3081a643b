// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (only named as a type by the app).
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
}
