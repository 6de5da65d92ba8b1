/*
 * Saves a picked bitmap as a PNG named image.png in FileUtils.docPath, so each call overwrites the
 * last one, then reports the saved path under the key "image", or an empty string if there was no
 * bitmap or the write failed.
 */
package jalrivio;

import android.graphics.Bitmap;

import com.caldavo.data.CCInterface;

import java.io.File;
import java.io.FileOutputStream;

public class LexImage
{
	static public void ImageResult(Bitmap photo)
	{
		String path = "";
		if (photo != null)
		{
			File file = new File(FileUtils.docPath, "image.png");
			try (FileOutputStream out = new FileOutputStream(file))
			{
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
				// This runs only after compress returns without throwing, so an exception leaves
				// the path empty.
				path = file.getPath();
			}
			catch (Exception e)
			{
				MainStatic.Log(e.toString());
			}
		}
		CCInterface.OnResult("image", path);
	}
}
