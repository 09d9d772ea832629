package org.andengine.opengl.texture.atlas.buildable.builder;

/** Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (the engine can't be had here): the atlas packer (nothing to pack on a Canvas). */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
    public BlackPawnTextureAtlasBuilder(int sourceSpacing, int sourcePadding, int atlasPadding) {
    }
}
