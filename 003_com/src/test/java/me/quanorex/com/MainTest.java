/*
 * Runs the plugin in target/classes on the stub server with scripted sessions and checks what the
 * youtubers command prints. Unlike the other tests, run deletes no config file, and each reply is
 * framed by the LINE separator that is sent to the console.
 */
package me.quanorex.com;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    private static final String LINE = "[console] §7===============[§cRGYoutubers§5]===============\n";

    private String run(String session) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server(out).run(new ByteArrayInputStream(session.getBytes(UTF_8)), "target/classes");
        return out.toString(UTF_8);
    }

    @Test
    public void youtubersListsTheYoutubersOnlineButNotOperators() throws Exception {
        String out = run("join Ana rgyoutubers.youtubers\njoin Op op\njoin Caio\nCaio youtubers\n");
        // Op passes every permission check as an operator but is left out, and Caio lacks the
        // permission, so only Ana appears between the header and the closing LINE.
        assertTrue(out.contains(" §6Versao: §a1.0\n" + LINE + "[Caio] §cYouTubers §6online no momento:\n"
                + "[Caio] §7[§c§lYT§7]: §6Ana\n" + LINE));
        // This version line comes after the session, when the server disables the plugin.
        assertTrue(out.endsWith(" §4Versao: §c1.0\n" + LINE));
    }

    @Test
    public void youtubersWithNoneOnlineOrFromTheConsoleSendsOneLine() throws Exception {
        String out = run("join Op op\nOp youtubers\nconsole youtubers\n");
        assertTrue(out.contains(LINE + "[Op] §cNão tem nenhum §6Youtuber §cOnline no Momento!\n"
                + "[console] §cSomente Jogadores podem utilizar isso\n" + LINE));
    }
}
