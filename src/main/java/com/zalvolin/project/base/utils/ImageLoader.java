/*
 * Process-wide image loader. loadUrl shows a bitmap from an in-memory LRU cache at once when one
 * is there. Otherwise a three-thread pool reads or downloads the image into a per-URL file under
 * an "images" cache folder, decodes it, caches it and posts it to the main thread. Each view is
 * tagged with its latest URL, so a late result for a reused view is dropped. The cache folder is
 * found on the first non-empty load, and a clear requested before then waits until that point.
 */
package com.zalvolin.project.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络图片加载：内存缓存 + 文件缓存，后台下载，主线程显示
 */
public class ImageLoader
{

	private static ImageLoader			sInstance;

	private final LruCache<String, Bitmap>	mMemoryCache;
	private final ExecutorService		mExecutor	= Executors.newFixedThreadPool(3);
	private final Handler				mHandler	= new Handler(Looper.getMainLooper());
	private int							mDefaultFailImage;
	private File						mCacheDir;
	private boolean						mClearFilesPending;

	private ImageLoader()
	{
		// The memory cache gets one eighth of the heap limit, counted in bytes through sizeOf. For
		// example, a 256 MB limit gives 32 MB. Math.min keeps the value within int before the
		// cast.
		int maxSize = (int)Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
		mMemoryCache = new LruCache<String, Bitmap>(maxSize)
		{
			@Override
			protected int sizeOf(String key, Bitmap value)
			{
				return value.getByteCount();
			}
		};
	}

	/**
	 * Synchronized, so concurrent first calls still create a single instance.
	 */
	public static synchronized ImageLoader getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new ImageLoader();
		}
		return sInstance;
	}

	public void setDefaultFailImage(int resId)
	{
		mDefaultFailImage = resId;
	}

	public void loadUrl(final ImageView imageView, final String url)
	{
		// The fail image is captured now, so a later setDefaultFailImage does not change what this
		// request shows.
		final int failImage = mDefaultFailImage;
		// The tag is set before any early return, so even an empty URL replaces an older pending
		// request and makes its result be ignored.
		imageView.setTag(url);
		if (TextUtils.isEmpty(url))
		{
			setFailImage(imageView, failImage);
			return;
		}
		if (mCacheDir == null)
		{
			// The application context is used, so the folder lookup does not hold on to the view's
			// activity.
			mCacheDir = getCacheDir(imageView.getContext().getApplicationContext());
			if (mClearFilesPending)
			{
				deleteCacheFiles();
			}
		}
		Bitmap bitmap = mMemoryCache.get(url);
		if (bitmap != null)
		{
			imageView.setImageBitmap(bitmap);
			return;
		}

		// The file name is the URL's hashCode as text, so repeated loads of one URL find the same
		// file.
		final File file = new File(mCacheDir, String.valueOf(url.hashCode()));
		mExecutor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				final Bitmap result = load(url, file);
				mHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						// If the view was given another URL meanwhile, this result is not shown,
						// though load has already put it in the memory cache.
						if (!url.equals(imageView.getTag()))
						{
							return;
						}
						if (result != null)
						{
							imageView.setImageBitmap(result);
						}
						else
						{
							setFailImage(imageView, failImage);
						}
					}
				});
			}
		});
	}

	/** 清空内存和文件缓存 */
	public void SDCardCacheCLear()
	{
		// Memory entries go at once. Files are deleted now only if the cache folder is already
		// known; otherwise the next loadUrl deletes them.
		mMemoryCache.evictAll();
		if (mCacheDir != null)
		{
			deleteCacheFiles();
		}
		else
		{
			// 还不知道缓存目录，第一次加载时再删
			mClearFilesPending = true;
		}
	}

	private void deleteCacheFiles()
	{
		// The pending flag is cleared first, so a deferred clear runs only once.
		mClearFilesPending = false;
		File[] files = mCacheDir.listFiles();
		// listFiles returns null when the folder is missing or unreadable, and then nothing is
		// deleted.
		if (files != null)
		{
			for (File f : files)
			{
				f.delete();
			}
		}
	}

	private void setFailImage(ImageView imageView, int failImage)
	{
		// Zero means no fail image was set, so the view keeps whatever it already shows.
		if (failImage != 0)
		{
			imageView.setImageResource(failImage);
		}
	}

	private static File getCacheDir(Context context)
	{
		// External cache storage is used when available; when it is null, the internal cache
		// folder is used instead, with an "images" subfolder in either case.
		File dir = context.getExternalCacheDir();
		if (dir == null)
		{
			dir = context.getCacheDir();
		}
		dir = new File(dir, "images");
		dir.mkdirs();
		return dir;
	}

	/** 先读文件缓存，没有再下载到文件，然后解码（在后台线程执行） */
	private Bitmap load(String url, File file)
	{
		// An existing file is used without any network request. A missing one is downloaded first,
		// and a failed download yields null.
		if (!file.exists() && !download(url, file))
		{
			return null;
		}
		Bitmap bitmap = decodeFile(file);
		if (bitmap == null)
		{
			// A file that does not decode is deleted, so the next request downloads it again
			// instead of failing on the same file.
			file.delete();
			return null;
		}
		mMemoryCache.put(url, bitmap);
		return bitmap;
	}

	private static boolean download(String url, File file)
	{
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		// The temp name adds the worker thread's id, so two workers fetching one URL write
		// separate files. The cache file appears only through the rename.
		File tmp = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
		try
		{
			conn = (HttpURLConnection)new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				return false;
			}
			in = conn.getInputStream();
			out = new FileOutputStream(tmp);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, len);
			}
			out.close();
			// Set to null after a successful close, so the finally block does not close the stream
			// a second time.
			out = null;
			// A failed rename returns false. Either way, finally deletes the temp file, which no
			// longer exists after a successful rename.
			return tmp.renameTo(file);
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			closeQuietly(in);
			closeQuietly(out);
			tmp.delete();
			if (conn != null)
			{
				conn.disconnect();
			}
		}
	}

	private static Bitmap decodeFile(File file)
	{
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			// decodeStream returns null for data it cannot decode, and load treats that as a
			// failed image.
			return BitmapFactory.decodeStream(in);
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			closeQuietly(in);
		}
	}

	/**
	 * Errors on close are ignored because the method's result has already been decided.
	 */
	private static void closeQuietly(java.io.Closeable c)
	{
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
