package org.andengine.opengl.texture.atlas.buildable.builder;

/** Stand-in for AndEngine's ITextureAtlasBuilder (the engine can't be had here): packs sources into an atlas (nothing to pack on a Canvas). */
public interface ITextureAtlasBuilder<S, T> {
    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(String message) {
            super(message);
        }
    }
}
