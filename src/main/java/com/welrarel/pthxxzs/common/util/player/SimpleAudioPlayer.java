/*
 * Plays one audio file at a time through a single MediaPlayer and forwards its events to two
 * optional listeners. play() only resets the player, sets the file and starts asynchronous
 * preparation; playback begins when resume() is called after the onPrepared callback has set
 * mIsPrepared. pause(), resume() and stop() check the player state first, so each listener call
 * matches a real state change. getInstance() keeps one shared instance built on the application
 * context, and release() ends that player for good.
 */
package com.welrarel.pthxxzs.common.util.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 本地音频播放
 */
public class SimpleAudioPlayer {

    /**
     * Created lazily by getInstance; the constructor is also public, so separate instances can
     * exist beside it.
     */
    private static SimpleAudioPlayer sInstance;

    private MediaPlayer mMediaPlayer;
    /**
     * Set only in onPrepared and cleared on a new play(), on error or stop; resume() refuses to
     * start until it is true.
     */
    private boolean mIsPrepared = false;  //是否准备完成
    /**
     * Filled from getDuration in onPrepared, in milliseconds as MediaPlayer reports it.
     */
    private int mDuration;                //音频总时长
    private int mCurPosition;             //当前时长

    private Context mContext;
    private OnStateChangeListener mOnStateChangeListener;
    private OnErrorListener mOnErrorListener;

    /**
     * All four MediaPlayer callbacks are registered once here, and the listener fields are read
     * when each callback fires, so listeners set later still receive events.
     */
    public SimpleAudioPlayer(Context context) {
        this.mContext = context;
        this.mMediaPlayer = new MediaPlayer();

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // This flag is what lets resume() start playback, so callers must wait for this
                // callback (or the listener's onPrepared) before resuming.
                SimpleAudioPlayer.this.mIsPrepared = true;
                SimpleAudioPlayer.this.mDuration = mp.getDuration();
                if (mOnStateChangeListener != null){
                    mOnStateChangeListener.onPrepared();
                }
            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mOnStateChangeListener != null){
                    mOnStateChangeListener.onComplete();
                }
            }
        });

        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing the flag blocks resume() until a later play() prepares successfully.
                SimpleAudioPlayer.this.mIsPrepared = false;
                if (mOnErrorListener != null){
                    mOnErrorListener.onError(what, extra);
                }
                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the completion listener and onComplete follows onError.
                return false;
            }
        });

        mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mOnStateChangeListener != null){
                    mOnStateChangeListener.onSeekComplete();
                }
            }
        });
    }

    /**
     * Double-checked locking on the class so concurrent first calls build one instance; only the
     * first caller's context is used, reduced to its application context.
     */
    public static SimpleAudioPlayer getInstance(Context context){
        if (sInstance == null){
            synchronized(SimpleAudioPlayer.class){
                if (sInstance == null){
                    sInstance = new SimpleAudioPlayer(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener){
        this.mOnStateChangeListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener){
        this.mOnErrorListener = listener;
    }

    /**
     * 异步准备播放
     * @param filePath 音频文件路径
     */
    public void play(String filePath){
        // A null or empty path returns at once with no callback and leaves the current playback
        // untouched.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        mIsPrepared = false;
        try {
            // reset() returns the player to the idle state, which setDataSource requires, whatever
            // was playing or stopped before.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            mIsPrepared = false;
            if (mOnErrorListener != null){
                // A synchronous setDataSource failure is reported through the same listener as
                // asynchronous errors, with MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_IO as the codes.
                mOnErrorListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause(){
        // onPause fires only when something was actually playing.
        if (mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();
            if (mOnStateChangeListener != null){
                mOnStateChangeListener.onPause();
            }
        }
    }

    /**
     * 播放
     */
    public void resume() {
        // Calls made before preparation finishes are dropped, not queued.
        if (mIsPrepared && !mMediaPlayer.isPlaying()){
            mMediaPlayer.start();
            if (mOnStateChangeListener != null){
                mOnStateChangeListener.onResume();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mMediaPlayer.isPlaying() || mIsPrepared){
            mMediaPlayer.stop();
            // After stop, only a new play() can make the player prepared again, so resume() does
            // nothing until then.
            mIsPrepared = false;
            if (mOnStateChangeListener != null){
                mOnStateChangeListener.onStop();
            }
        }
    }

    /**
     * 释放资源
     */
    public void release () {
        // Released in every state; after release this instance cannot be used again.
        mMediaPlayer.release();
    }

}
