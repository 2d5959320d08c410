/*
 * Runs the plugin in target/classes on the stub server with scripted sessions and checks the
 * printed list names, name tags and refusals, and the config.yml saved under plugins/002_com. run
 * deletes that file first, so each test begins from the plugin's default config.
 */
package me.quanorex.com;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    private static final Path CONFIG = Path.of("plugins/002_com/config.yml");

    private String run(String session) throws Exception {
        Files.deleteIfExists(CONFIG);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server(out).run(new ByteArrayInputStream(session.getBytes(UTF_8)), "target/classes");
        return out.toString(UTF_8);
    }

    @Test
    public void fakeSetsTheNickEverywhere() throws Exception {
        String out = run("join Ana rgfake.user\njoin Bia\nAna fake &aAna Developers\n");
        // The list name keeps 16 characters, §7 and §a making 4 and Ana Develope 12, while the
        // name tag shows the full nick wrapped in §f§7 and a closing §f.
        assertTrue(out.endsWith("[list] Ana is listed as §7§aAna Develope\n[Bia] sees Ana as §f§7§aAna Developers§f\n"));
        // The saved nick comes right after the default key Erro1, so the file holds both the
        // defaults and the player entry.
        assertTrue(Files.readString(CONFIG).contains("Erro1: '&cPor favor, escolha um nick.'\nAna: §aAna Developers"));
    }

    @Test
    public void resetarfakePutsTheRealNameBack() throws Exception {
        String out = run("join Ana rgfake.user\njoin Bia\nAna fake Bob\nAna resetarfake\n");
        assertTrue(out.endsWith("[list] Ana is listed as Ana\n[Bia] sees Ana as §f§7Ana§f\n"));
        assertTrue(Files.readString(CONFIG).contains("Ana: Ana"));
    }

    @Test
    public void fakeRefusalsComeFromTheDefaultConfig() throws Exception {
        String out = run("join Ana rgfake.user\njoin Bia\nAna fake\nBia fake x\n");
        assertTrue(out.endsWith("[Ana] §cPor favor, escolha um nick.\n[Bia] §cSem Permissão!\n"));
    }
}
