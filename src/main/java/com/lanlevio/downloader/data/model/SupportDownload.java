package com.lanlevio.downloader.data.model;

import com.lanlevio.downloader.enums.SupportLink;

/** A platform entry of the link and browser screens: its type, icon and whether it is picked. */
public class SupportDownload {
  private boolean selected;
  private final SupportLink linkType;
  private final int icon;

  public SupportDownload(boolean selected, SupportLink linkType, int icon) {
    this.selected = selected;
    this.linkType = linkType;
    this.icon = icon;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public SupportLink getLinkType() {
    return linkType;
  }

  public int getIcon() {
    return icon;
  }
}
