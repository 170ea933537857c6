/*
 * Holds one Glide Registry, set at construction and never reassigned.
 */
package app.holder;

import com.bumptech.glide.Registry;

public class ResourceHolder {

  public final Registry resource;

  public ResourceHolder(Registry resource) {
    this.resource = resource;
  }
}
