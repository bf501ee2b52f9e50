package com.valrato.lumiwang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valrato.lumiwang.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * The start command (README): starts the backend replacement, runs the app from its launcher as Android would
 * (Application, splash, MainActivity), prints the texts of the screen it reaches and writes target/start-screen.png.
 * Not a test (its name matches no test pattern): run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            savePrefs("phone", phone, "login_pwd", System.getProperty("password", ""));
        }
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 3000;
        waitUntil("the screen to settle", () -> System.currentTimeMillis() > end);
        List<String> texts = shownTexts(root);
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        for (String text : texts) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
