// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private File configFile;
    private Map<String, Command> commands;
    private FileConfiguration config;

    // Called by the stand-in server when it loads the plug-in.
    public final void init(File dataFolder, Map<String, Command> commands) {
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public abstract void onEnable();

    public void saveDefaultConfig() {
        try {
            configFile.getParentFile().mkdirs();
            if (!configFile.exists()) {
                Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                // No defaults from the jar's config.yml, and a missing file throws; Bukkit's
                // getConfig falls back to those defaults and to an empty config.
                config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
            }
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
