package com.galnovel.host;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Host fix: Robolectric's AssetManager.list() names every file below the folder ("deck/card.jpg");
 * Android names only the folder's own entries ("deck"), as the app's deck listing expects.
 */
@Implements(AssetManager.class)
public class FirstLevelAssetList extends ShadowArscAssetManager14 {
	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException {
		// A set, because files in one folder share their first segment. Its linked order keeps the
		// order in which names are first seen.
		LinkedHashSet<String> names = new LinkedHashSet<String>();
		for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
			// Only the part before the first slash is kept; a file at the top level keeps its
			// whole name.
			names.add(name.split("/")[0]);
		}
		return names.toArray(new String[0]);
	}
}
