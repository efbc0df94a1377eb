package com.example.com.meimeng;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command's driver (not a test: surefire's default includes skip this name). Launches
 * the app against the replacement server and reads commands from standard input:
 * click ID | type ID TEXT | item ID N [VIEW] | long ID [N] | menu ID N [K] | refresh ID | more ID |
 * js NAME DATA | route PATH | back | wait N | screen | quit
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {

    @Test
    public void run() throws Exception {
        Device device = new Device();
        System.out.println("replacement server on port " + device.server.getPort());
        device.launch();
        System.out.println(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] cmd = line.trim().split("\\s+", 3);
            try {
                switch (cmd[0]) {
                    case "click":
                        device.click(cmd[1]);
                        break;
                    case "type":
                        device.type(cmd[1], cmd.length > 2 ? cmd[2] : "");
                        break;
                    case "item":
                        String[] it = cmd[2].split("\\s+");
                        device.item(cmd[1], Integer.parseInt(it[0]), it.length > 1 ? it[1] : null);
                        break;
                    case "long":
                        device.longPress(cmd[1], cmd.length > 2 ? Integer.valueOf(cmd[2].trim()) : null);
                        break;
                    case "menu":
                        String[] m = cmd[2].split("\\s+");
                        device.menu(cmd[1], Integer.parseInt(m[0]), m.length > 1 ? Integer.parseInt(m[1]) : 0);
                        break;
                    case "refresh":
                        device.refresh(cmd[1]);
                        break;
                    case "more":
                        device.more(cmd[1]);
                        break;
                    case "js":
                        System.out.println("page got: " + device.js(cmd[1], cmd.length > 2 ? cmd[2] : ""));
                        break;
                    case "route": // as the app's own navigation opens a screen by its router path
                        ARouter.getInstance().build(line.substring(line.indexOf("route") + 6)).navigation();
                        device.settle();
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitSeconds(Double.parseDouble(cmd[1]));
                        break;
                    case "quit":
                        device.shutdown();
                        return;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println("commands: click ID | type ID TEXT | item ID N [VIEW] | long ID [N] | menu ID N [K] | "
                                + "refresh ID | more ID | js NAME DATA | route PATH | back | wait N | screen | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.println(device.screen());
        }
        device.shutdown();
    }
}
