/*
 * Declares getter and setter pairs for the six ImageDetail fields, so the proxy's copy methods can
 * read and write any ImageDetail through one cast type.
 */
package io.realm;

import java.util.Date;

public interface ImageDetailRealmProxyInterface {
  public int getImageId();
  public void setImageId(int value);
  public String getName();
  public void setName(String value);
  public String getOriginalName();
  public void setOriginalName(String value);
  public int getPlaceId();
  public void setPlaceId(int value);
  public Date getCreatedAt();
  public void setCreatedAt(Date value);
  public Date getUpdatedAt();
  public void setUpdatedAt(Date value);
}
