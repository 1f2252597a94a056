package com.oblalio.navigation.module.filler3;

import java.util.Date;

public class DummyHelper {
    public Date getStampDenim() { return new Date(); }
    public void spinWaitIris() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void compareClockOtter() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStampOpal() { return new Date(); }
    public void rethrowWrappedOchre() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getStampOnyx() { return new Date(); }
    public void spinWaitPoplar() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void rethrowWrappedRust() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockBadger() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockWren() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void rethrowWrappedSlate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void compareClockBison() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWaitKelp() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitLarch() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    public void spinWaitMaple() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void rethrowWrappedIvory() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampJade() { return new Date(); }

    public void spinWaitNettle() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void compareClockHeron() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockCrane() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockMongoose() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStampQuartz() { return new Date(); }
    public void rethrowWrappedSepia() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWaitOak() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void sayHelloLambda(String[] args) { System.out.println("Hello"); }
    public static void sayHelloMu(String[] args) { System.out.println("Hello"); }
    public static void sayHelloNu(String[] args) { System.out.println("Hello"); }
    public static void sayHelloXi(String[] args) { System.out.println("Hello"); }
    public static void sayHelloOmicron(String[] args) { System.out.println("Hello"); }
    public static void sayHelloPi(String[] args) { System.out.println("Hello"); }
}
