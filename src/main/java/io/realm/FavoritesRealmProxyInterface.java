/*
 * Declares the favid, place, favorited and visited accessors that the proxy's copy code casts
 * objects to when moving Favorites data.
 */
package io.realm;

import sk.calbelix.tamto.api.models.Place;

public interface FavoritesRealmProxyInterface {
  public int getFavid();
  public void setFavid(int value);
  public Place getPlace();
  public void setPlace(Place value);
  public boolean getFavorited();
  public void setFavorited(boolean value);
  public boolean getVisited();
  public void setVisited(boolean value);
}
