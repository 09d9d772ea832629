package com.galnovel.publicutils;

/**
 * One queued image request of PublicImageLoader. Two requests are equal when they load the same path under the same
 * cache key, so the loader's queue keeps one of each.
 */
public class LoadRequest {

	final PublicImageLoader loader;
	final String path;
	final int id;
	final PublicImageLoader.ImageCallback callBack;
	final boolean decode;
	final boolean urlOrLocalPath;
	final String key;
	final String localPath;
	/** An asset file of the app rather than a URL or a local file. */
	final boolean asset;

	/**
	 * Has no local path, so the worker passes the key to the load in its place.
	 */
	public LoadRequest(PublicImageLoader loader, String path, int id, PublicImageLoader.ImageCallback callBack,
			boolean decode, boolean urlOrLocalPath, String key) {
		this(loader, path, id, callBack, decode, urlOrLocalPath, key, null, false);
	}

	public LoadRequest(PublicImageLoader loader, String path, int id, PublicImageLoader.ImageCallback callBack,
			boolean decode, boolean urlOrLocalPath, String key, String localPath) {
		this(loader, path, id, callBack, decode, urlOrLocalPath, key, localPath, false);
	}

	public LoadRequest(PublicImageLoader loader, String path, PublicImageLoader.ImageCallback callBack,
			boolean urlOrLocalPath, String key) {
		// Asset requests carry id 0, no decoding and no local path; the asset flag alone sends
		// them to loadAssetDrawable.
		this(loader, path, 0, callBack, false, urlOrLocalPath, key, null, true);
	}

	private LoadRequest(PublicImageLoader loader, String path, int id, PublicImageLoader.ImageCallback callBack,
			boolean decode, boolean urlOrLocalPath, String key, String localPath, boolean asset) {
		this.loader = loader;
		this.path = path;
		this.id = id;
		this.callBack = callBack;
		this.decode = decode;
		this.urlOrLocalPath = urlOrLocalPath;
		this.key = key;
		this.localPath = localPath;
		this.asset = asset;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof LoadRequest)) return false;
		LoadRequest other = (LoadRequest) o;
		// String.valueOf turns a null path or key into "null", so nulls compare without throwing.
		// The id, the callback and the flags take no part, so requests that differ only in those
		// count as duplicates.
		return String.valueOf(path).equals(String.valueOf(other.path)) && String.valueOf(key).equals(String.valueOf(other.key));
	}

	@Override
	public int hashCode() {
		// Built from the same two values as equals, so equal requests always hash alike.
		return String.valueOf(path).hashCode() * 31 + String.valueOf(key).hashCode();
	}
}
