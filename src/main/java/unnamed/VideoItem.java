/*
 * Video entry that adds a duration to the MediaItem fields and formats it once, at construction,
 * as display text.
 */
package unnamed;

import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem extends MediaItem {
	public final String albumName;
    public final Uri uri;
    public final long dateAddedSecond;

    public final long duration;
	public final String durationText;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof VideoItem)) {
			return false;
		} else {
			VideoItem that = (VideoItem)other;
			if (!Intrinsics.areEqual(this.albumName, that.albumName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.uri, that.uri)) {
				return false;
			} else if (this.dateAddedSecond != that.dateAddedSecond) {
				return false;
			} else {
				// Equality and hashing cover album name, URI, date added and duration;
				// durationText is left out, and it is derived from duration anyway.
				return this.duration == that.duration;
			}
		}
	}

	@Override
	public final int hashCode() {
		int albumHash = this.albumName.hashCode() * 31;
		int result = this.uri.hashCode();
		result = (albumHash + result) * 31;
		int fieldHash = Long.hashCode(this.dateAddedSecond);
		result = (result + fieldHash) * 31;
		fieldHash = Long.hashCode(this.duration);
		return result + fieldHash;
	}

	@Override
	public final String toString() {
		return "Video(albumName=" + this.albumName + ", uri=" + this.uri + ", dateAddedSecond=" + this.dateAddedSecond
			   + ", duration=" + this.duration + ")";
	}

	@Override
	public final String getAlbumName() {
		return this.albumName;
	}

	@Override
	public final Uri getUri() {
		return this.uri;
	}

	@Override
	public final long getDateAddedSecond() {
		return this.dateAddedSecond;
	}

	public VideoItem(Uri mediaUri, long dateAddedSecond, long duration, String albumName) {
		this.albumName = albumName;
		this.uri = mediaUri;
		this.dateAddedSecond = dateAddedSecond;
		this.duration = duration;
		// One hour or more uses "HH:mm:ss", otherwise "mm:ss"; e.g. 3723000 ms gives "01:02:03"
		// and 59000 ms gives "00:59".
		String dateFormat = TimeUnit.MILLISECONDS.toHours(this.duration) > 0L ? "HH:mm:ss" : "mm:ss";
		DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
		// Formatting the duration as a GMT date from the epoch makes it print as elapsed time; HH
		// is hour of day, so 25 hours (90000000 ms) shows as "01:00:00".
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		String formattedDate = formatter.format(new Date(this.duration));
		this.durationText = formattedDate;
	}
}
