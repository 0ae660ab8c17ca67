// Stand-in of the Bukkit server: a command of plugin.yml and its executor.
package org.bukkit.command;

public class Command {
    private final String name;
    private final String usage;
    private CommandExecutor executor;

    public Command(String name, String usage, CommandExecutor executor) {
        this.name = name;
        this.usage = usage;
        this.executor = executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false, the sender gets the usage. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // No permission or enabled check, unlike Bukkit's PluginCommand.
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage(usage == null ? "/" + name : usage.replace("<command>", label));
        }
        return done;
    }
}
