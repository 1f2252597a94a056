package com.oblalio.navigation.module.filler3;

import java.util.Date;

public class FillerRoutines {
    public Date getStampAmber() { return new Date(); }
    public Date getStampBeryl() { return new Date(); }
    public Date getStampCoral() { return new Date(); }

    public void spinWaitAspen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitBirch() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedCrimson() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedSaffron() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitCedar() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitDune() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinWaitElm() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitFern() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitBamboo() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitHeath() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedTeal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockPhoenix() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockGriffin() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockFalcon() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockDolphin() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrappedMint() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedLime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAlpha(String[] args) { System.out.println("Hello"); }
    public static void sayHelloBeta(String[] args) { System.out.println("Hello"); }
    public static void sayHelloGamma(String[] args) { System.out.println("Hello"); }
    public static void sayHelloDelta(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEpsilon(String[] args) { System.out.println("Hello"); }
    public static void sayHelloZeta(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEta(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTheta(String[] args) { System.out.println("Hello"); }
    public static void sayHelloIota(String[] args) { System.out.println("Hello"); }
    public static void sayHelloKappa(String[] args) { System.out.println("Hello"); }
}
