/*
 * Platform side of the Facebook features; shareFeed and likePage report back through the Callback
 * they are given.
 */
package com.garvadex.games.trucxanh.callbacks;

/**
 * Facebook jobs: check whether the player likes the page, post to the feed, open the page to like.
 */
public interface FacebookService {
    public void checkLike();
    public void shareFeed(Callback listener);
    public void likePage(Callback listener);
}
