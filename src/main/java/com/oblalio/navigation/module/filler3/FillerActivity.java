package com.oblalio.navigation.module.filler3;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FillerActivity extends Activity {
    public Date getStampTin() { return new Date(); }

    public void compareClockFinch() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockPanda() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinWaitQuill() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void compareClockKoala() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinWaitReed() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitSage() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedAzure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWaitOlive() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void compareClockWalrus() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockGecko() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getStampGold() { return new Date(); }
    public void spinWaitUmber() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedFuchsia() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedCerise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWaitVale() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitWillow() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void rethrowWrappedScarlet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowWrappedVermil() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampCopper() { return new Date(); }
    public void spinWaitYew() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void compareClockIbex() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinWaitZephyr() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitPine() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void compareClockJaguar() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockMarmot() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493811);
    }

    public static void sayHelloRho(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSigma(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTau(String[] args) { System.out.println("Hello"); }
    public static void sayHelloUpsilon(String[] args) { System.out.println("Hello"); }
}
