package app.holder;

import app.registry.Registry;

/**
 * Holds one Registry, fixed at construction.
 */
public class ResourceHolder {

  public final Registry resource;

  public ResourceHolder(Registry resource) {
    this.resource = resource;
  }
}
