package org.app.data.model.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A downloaded or downloading video: one row of table_video. description holds its state. */
@Entity(tableName = "table_video")
public class Video {
  private String title;
  private String thumb;
  private String link;
  private String description;
  /**
   * Stored in the column duration, not length, so queries must use the column name.
   */
  @ColumnInfo(name = "duration")
  private String length;
  private String path;
  /**
   * A boxed Integer, so progress may be null for a row whose progress was never set.
   */
  private Integer progress;
  private String timeStartDownload;
  private String linkCheck;
  /**
   * Stored in the column file_uri.
   */
  @ColumnInfo(name = "file_uri")
  private String uri;
  /**
   * With autoGenerate, inserting a row whose idVideo is 0 lets Room assign the next id.
   */
  @PrimaryKey(autoGenerate = true)
  private int idVideo;

  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  public String getThumb() { return thumb; }
  public void setThumb(String thumb) { this.thumb = thumb; }
  public String getLink() { return link; }
  public void setLink(String link) { this.link = link; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public String getLength() { return length; }
  public void setLength(String length) { this.length = length; }
  public String getPath() { return path; }
  public void setPath(String path) { this.path = path; }
  public Integer getProgress() { return progress; }
  public void setProgress(Integer progress) { this.progress = progress; }
  public String getTimeStartDownload() { return timeStartDownload; }
  public void setTimeStartDownload(String timeStartDownload) { this.timeStartDownload = timeStartDownload; }
  public String getLinkCheck() { return linkCheck; }
  public void setLinkCheck(String linkCheck) { this.linkCheck = linkCheck; }
  public String getUri() { return uri; }
  public void setUri(String uri) { this.uri = uri; }
  public int getIdVideo() { return idVideo; }
  public void setIdVideo(int idVideo) { this.idVideo = idVideo; }

  /** The file extension of path, or "" when it has none. */
  public String getExt() {
    // Only a dot after the last slash counts. /a/b.mp4 gives mp4. /a.b/c gives "" because its dot
    // at index 2 comes before the slash at index 4. clip. gives "" because nothing follows the
    // dot.
    if (path == null) return "";
    int slash = path.lastIndexOf('/');
    int dot = path.lastIndexOf('.');
    return dot > slash ? path.substring(dot + 1) : "";
  }
}
