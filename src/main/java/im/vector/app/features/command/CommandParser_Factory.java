/*
 * Supplies CommandParser instances for Dagger: get and the static newInstance each build a new
 * parser with the no-argument constructor, while create hands back one shared factory held in
 * InstanceHolder.
 */
package im.vector.app.features.command;

import dagger.internal.Factory;

public final class CommandParser_Factory implements Factory<CommandParser> {
  @Override
  public CommandParser get() {
    return newInstance();
  }

  public static CommandParser_Factory create() {
    return InstanceHolder.instance();
  }

  public static CommandParser newInstance() {
    return new CommandParser();
  }

  public static final class InstanceHolder {
    private static final CommandParser_Factory INSTANCE = new CommandParser_Factory();

    private InstanceHolder() {}

    public static CommandParser_Factory instance() {
      return INSTANCE;
    }
  }
}
