package jalrivio;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils
{
	static public String docPath;

	// A file: uri's own path, a content: uri's MediaStore data column, or null.
	static public String GetUriPath(Uri uri)
	{
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		try (Cursor cursor = MainStatic.activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null))
		{
			return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
		}
	}
}
