package me.quanorex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    private static final String LINE = "[console] §7===============[§cRGYoutubers§5]===============\n";

    private String run(String session) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server(out).run(new String[] {"target/classes"},
                new ByteArrayInputStream(session.getBytes(StandardCharsets.UTF_8)));
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void youtubersListsTheYoutubersOnlineButNotOperators() throws Exception {
        String out = run("join Ana rgyoutubers.youtubers\njoin Op op\njoin Caio\nCaio youtubers\n");
        assertEquals(LINE + "[console]  §6Status: §aAtivado\n[console]  §6Feito por: §aPluginDev\n"
                + "[console]  §6Versao: §a1.0\n" + LINE
                + "[Caio] §cYouTubers §6online no momento:\n[Caio] §7[§c§lYT§7]: §6Ana\n"
                + LINE + "[console]  §4Status: §cDesativado\n[console]  §4Feito por: §cPluginDev\n"
                + "[console]  §4Versao: §c1.0\n" + LINE, out);
    }

    @Test
    public void youtubersWithNoneOnlineOrFromTheConsoleSendsOneLine() throws Exception {
        String out = run("join Op op\nOp youtubers\nconsole youtubers\n");
        assertTrue(out.contains(LINE + "[Op] §cNão tem nenhum §6Youtuber §cOnline no Momento!\n"
                + "[console] §cSomente Jogadores podem utilizar isso\n" + LINE));
    }
}
