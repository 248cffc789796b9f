/*
 * Declares the one method that fills a WallTileCropActivity's injected dependencies.
 */
package com.bratevex.core.walltile;

public interface WallTileCropActivity_GeneratedInjector {
    void injectWallTileCropActivity(WallTileCropActivity activity);
}
