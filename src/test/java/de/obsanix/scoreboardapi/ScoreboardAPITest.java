package de.obsanix.scoreboardapi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScoreboardAPITest {

    /**
     * Expected start of each reply; the edit test shows it comes from the config's &-coded prefix
     * with & turned into §.
     */
    static final String PREFIX = "§8[§6Scoreboard§8] ";
    /**
     * Default sidebar as Scoreboard.toString prints it: the title, then entries from score 10 down
     * to 1, since that method sorts highest first.
     */
    static final String SIDEBAR = "sidebar §6Scoreboard\n  10 §7Line 10\n  9 §7Line 9\n  8 §7Line 8\n  7 §7Line 7"
            + "\n  6 §7Line 6\n  5 §7Line 5\n  4 §7Line 4\n  3 §7Line 3\n  2 §7Line 2\n  1 §7Line 1";

    @TempDir
    Path plugins;
    Player admin;
    Player steve;

    // Loads the plug-in as the stand-in server does; given edits, over the default config.yml with
    // each pair's first text replaced by its second.
    void enable(String... edits) throws Exception {
        Path config = plugins.resolve("ScoreboardAPI/config.yml");
        // Edits come in pairs and every match of the first text is replaced, so enable("A", "B")
        // turns each A into B; an odd count throws at edits[i + 1]. With no edits the file is left
        // alone, so a config from an earlier enable stays.
        if (edits.length > 0) {
            String text = new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), "UTF-8");
            for (int i = 0; i < edits.length; i += 2) {
                text = text.replace(edits[i], edits[i + 1]);
            }
            Files.createDirectories(config.getParent());
            Files.writeString(config, text);
        }
        StandInServer.load(getClass().getClassLoader(), plugins.toFile());
    }

    void enableAndJoinTwo() throws Exception {
        enable();
        admin = StandInServer.join("Admin", "scoreboardapi.setscoreboard");
        steve = StandInServer.join("Steve");
        // Joining puts the sidebar text into shown through setScoreboard, so clearing leaves only
        // what the tested command shows.
        admin.shown.clear();
        steve.shown.clear();
    }

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        enable();
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(),
                Files.readAllBytes(plugins.resolve("ScoreboardAPI/config.yml")));
        enable("&6Scoreboard&8", "&aEdited&8", "Line 10", "Hello");
        assertEquals("§8[§aEdited§8] ", ScoreboardAPI.getPrefix());
        assertTrue(StandInServer.join("Steve").getScoreboard().toString().contains("\n  10 §7Hello\n"));
    }

    @Test
    void joiningPlayerGetsTheSidebarThatTheConfigChooses() throws Exception {
        enable();
        assertEquals(SIDEBAR, StandInServer.join("Steve").getScoreboard().toString());

        enable("UseConfigScoreboard: true", "UseConfigScoreboard: false");
        ScoreboardAPI.setDisplayName("Custom");
        // The expected text shows the key's number becoming the score whatever its letter case:
        // line3 gives 3, LINE1 gives 1.
        ScoreboardAPI.setLines("line3", "third");
        ScoreboardAPI.setLines("LINE1", "first");
        assertEquals("sidebar Custom\n  3 third\n  1 first", StandInServer.join("Alex").getScoreboard().toString());

        enable("UseScoreboardOnJoin: true", "UseScoreboardOnJoin: false");
        assertNull(StandInServer.join("Steve").getScoreboard());
    }

    @Test
    void setScoreboardAllGivesEveryoneTheConfigSidebar() throws Exception {
        enableAndJoinTwo();
        Bukkit.dispatchCommand(admin, "setscoreboard all");
        assertEquals(List.of(SIDEBAR), steve.shown);
        assertEquals(List.of(SIDEBAR, PREFIX + "§7Everyone got the scoreboard.", "sound LEVEL_UP"), admin.shown);
    }

    @Test
    void setScoreboardForOnePlayerOrShowsTheUsage() throws Exception {
        enableAndJoinTwo();
        Bukkit.dispatchCommand(admin, "setscoreboard steve");
        // steve finds Steve because names are stored and looked up in lower case; nobody finds no
        // one and gets the plugin.yml usage.
        Bukkit.dispatchCommand(admin, "setscoreboard nobody");
        assertEquals(List.of(SIDEBAR), steve.shown);
        assertEquals(List.of(PREFIX + "§7Scoreboard given to §eSteve§7.", "sound LEVEL_UP", "/setscoreboard <all|player>"),
                admin.shown);
    }

    @Test
    void setScoreboardRefusesWrongUseAndOtherSenders() throws Exception {
        enableAndJoinTwo();
        List<String> console = new ArrayList<>();
        Bukkit.dispatchCommand(admin, "setscoreboard all steve");
        Bukkit.dispatchCommand(steve, "setscoreboard all");
        // A lambda sender that collects messages; staying empty means the executor returned true
        // without replying, since false would send the usage.
        Bukkit.dispatchCommand(console::add, "setscoreboard all");
        assertEquals(List.of(PREFIX + "§7Use /setscoreboard <all|player>"), admin.shown);
        assertEquals(List.of(PREFIX + "§cNo permission."), steve.shown);
        assertEquals(List.of(), console);
    }

    @Test
    void staticCallsSetAndKeepABoard() throws Exception {
        enableAndJoinTwo();
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        ScoreboardAPI.setScoreboardAll(board);
        assertSame(board, admin.getScoreboard());
        assertSame(board, steve.getScoreboard());

        ScoreboardAPI.permaUpdateScoreboard(steve, 0, 1, board);
        steve.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
        for (int i = 0; i < 200 && steve.getScoreboard() != board; i++) {
            Thread.sleep(50);
        }
        assertSame(board, steve.getScoreboard());
    }
}
