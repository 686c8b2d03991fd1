/*
 * Static helpers for path trimming, quiet closing, display density and bitmap rescaling. trimPath
 * keeps the part of a path between two fractions of its length, shifted by an offset and allowed
 * to run across the path's end. It measures the path with a PathMeasure and builds the result in
 * two scratch paths, all taken from the static pools, then copies the result back into the
 * caller's path. The other helpers do not depend on each other.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.DisplayMetrics;

import java.io.Closeable;

public abstract class PathUtils
{
	public static final Matrix tempMatrix = new Matrix();
	public static final ThreadLocalPool measurePool = new ThreadLocalPool(0);
	public static final ThreadLocalPool path1Pool = new ThreadLocalPool(1);
	public static final ThreadLocalPool path2Pool = new ThreadLocalPool(2);
	public static final ThreadLocalPool pathPool = new ThreadLocalPool(3);
	public static final float HALF_SQRT_2 = (float) (Math.sqrt(2.0) / 2.0);

	public static void trimPath(Path path, float start, float end, float offset)
	{
		PathMeasure measure = (PathMeasure) measurePool.get();
		Path path1 = (Path) path1Pool.get();
		Path path2 = (Path) path2Pool.get();
		measure.setPath(path, false);
		float length = measure.getLength();
		// The path's length is measured before this early exit, so a start of 1 with an end of 0
		// leaves the path exactly as it was.
		if (start == 1f && end == 0f) return; // should do nothing

		// A path shorter than one unit is never trimmed. A range whose end minus start is within
		// 0.01 of 1, such as start 0 and end 1, keeps the whole path.
		if (length < 1f || Math.abs(end - start - 1f) < 0.01) return; // should do nothing
		// Fractions become distances along the path. With length 100, start 0.2, end 0.6 and
		// offset 0.5, s2 is 70 and e2 is 110 below.
		start *= length;
		end *= length;
		float s2 = Math.min(start, end);
		float e2 = Math.max(start, end);
		float os = offset * length;
		s2 += os;
		e2 += os;
		// Both ends are passed to PathMath.wrap only when both lie at or past the length. A single
		// end past the length is kept as it is and handled by the second segment below.
		if (s2 >= length && e2 >= length)
		{
			s2 = PathMath.wrap(s2, length);
			e2 = PathMath.wrap(e2, length);
		}
		if (s2 < 0) s2 = PathMath.wrap(s2, length);
		if (e2 < 0) e2 = PathMath.wrap(e2, length);

		// If both ends land on the same distance, the path is emptied instead of kept whole.
		if (s2 == e2)
		{
			path.reset();
			return;
		}

		// A start after the end is moved one length back so the range crosses zero. For example,
		// s2 80 and e2 30 on length 100 give s2 -20. The first segment then covers 0 to 30, and
		// the s2 < 0 branch adds 80 to 100.
		if (s2 >= e2) s2 -= length;
		path1.reset();
		measure.getSegment(s2, e2, path1, true);
		// In the earlier example, getSegment(70, 110) yields only 70 to 100, because PathMeasure
		// clamps distances to the length. This branch then appends 0 to 10.
		if (e2 > length)
		{
			path2.reset();
			measure.getSegment(0f, e2 % length, path2, true);
			path1.addPath(path2);
		} else if (s2 < 0)
		{
			path2.reset();
			measure.getSegment(s2 + length, length, path2, true);
			path1.addPath(path2);
		}
		// The caller's path is overwritten with the joined segments, so the result comes back
		// through the argument.
		path.set(path1);
	}

	public static void closeQuietly(Closeable closeable)
	{
		// Runtime exceptions from close still propagate. Only checked exceptions are swallowed.
		try
		{
			closeable.close();
		} catch (RuntimeException rethrown)
		{
			throw rethrown;
		} catch (Exception ignored)
		{
		}
	}

	public static float getDisplayDensity()
	{
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return metrics.density;
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight)
	{
		// An input that already has the requested size comes back unchanged. Otherwise the input
		// is recycled after scaling, so the caller must use only the returned bitmap.
		if (bitmap.getWidth() == newWidth && bitmap.getHeight() == newHeight) return bitmap;
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
		bitmap.recycle();
		return scaled;
	}
}
