package com.ex.freedomtrain.chelis1;

import static com.ex.freedomtrain.chelis1.UserActions.view;

import android.app.Activity;
import android.app.QueuedWork;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The app's start under Robolectric, its host; not a test (the test run leaves it out by its name):
 * the README's start command runs it. Like a device, the host keeps the app's data between runs,
 * here in target/app-data. It starts the manifest's launcher activity as the launcher would,
 * prints the screen's title and the lines that show and writes target/screen.png. With
 * -Dtype="first|second", it types those texts into lines 1, 2, ... as a user would. Then it leaves
 * the screen, which keeps the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Relative to the working folder of the run.
        Path kept = new File("target/app-data").toPath().toAbsolutePath();
        // Copied in before the launch, so the database and preferences from the last run are there
        // on the first read. On the first run there is no folder, and nothing is copied.
        copy(kept, context.getDataDir().toPath());

        // This is the launcher's intent, so the manifest decides which screen starts.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> app = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Activity screen = app.get();

        System.out.println("Title: " + ListActivity.listTitle.getText());
        // With no property the split gives [""], so nothing is typed. An empty part, as in "a||c",
        // leaves that line as it is.
        String[] typed = System.getProperty("type", "").split("\\|");
        for (int n = 1; n <= 20; n++) {
            EditText line = view(screen, "etChecklist", n);
            if (n <= typed.length && !typed[n - 1].isEmpty()) {
                line.setText(typed[n - 1]);
            }
            // A line counts as shown when its parent row is VISIBLE. Rows 6 to 20 start GONE.
            if (((View) line.getParent()).getVisibility() == View.VISIBLE) {
                boolean checked = view(screen, "checkStatic", n).getVisibility() == View.VISIBLE;
                System.out.println(n + ". [" + (checked ? "x" : " ") + "] " + line.getText());
            }
        }

        View root = screen.getWindow().getDecorView();
        // The decor view is laid out by setup, so it has its screen size here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");

        // The stop lets the screen keep the list.
        app.pause().stop().destroy();
        // Waits for pending shared preference writes, so the copy back holds them.
        QueuedWork.waitToFinish();
        copy(context.getDataDir().toPath(), kept);
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
