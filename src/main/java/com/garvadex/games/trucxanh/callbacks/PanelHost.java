package com.garvadex.games.trucxanh.callbacks;

/**
 * Something that can be closed and can register or remove Callback listeners.
 */
public interface PanelHost {
    public void close();
    public void addCallback(Callback listener);
    public void removeCallback(Callback listener);
}
