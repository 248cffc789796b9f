/*
 * Declares the one method that fills a WallTileActivity's injected dependencies.
 */
package com.bratevex.core.walltile;

public interface WallTileActivity_GeneratedInjector {
    void injectWallTileActivity(WallTileActivity activity);
}
