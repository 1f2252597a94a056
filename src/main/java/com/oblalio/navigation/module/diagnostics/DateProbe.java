/*
 * Collects independent probe methods: static console greetings, timestamp factories, a check that
 * compares clock readings, an exception wrapper that always throws, and a fixed ten-step loop. The
 * class declares no fields, so no method reads state that another writes, and calls may come in
 * any order.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class DateProbe {
  /**
   * Static, so it needs no instance; println writes Hello followed by the platform line separator
   * to System.out.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  public static void printHello5(String[] args) { System.out.println("Hello"); }

  public static void printHello6(String[] args) { System.out.println("Hello"); }

  public static void printHello7(String[] args) { System.out.println("Hello"); }

  public static void printHello8(String[] args) { System.out.println("Hello"); }

  public static void printHello9(String[] args) { System.out.println("Hello"); }

  /**
   * Each call builds a fresh Date set to the wall-clock time in milliseconds at that moment, so
   * two calls give distinct objects and changing one leaves the other alone.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public void checkClock1() {
    // start is the baseline, and each test below takes its own new reading instead of reusing one.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception becomes the cause, so the method needs no throws clause; the new
      // exception's message is the cause's toString, java.lang.Exception: Failed.
      throw new RuntimeException(e);
    }
  }

  public void countToTen1() {
    // i runs 0 through 9, ten passes, and is scoped to the loop, so nothing outlives the call.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // No path returns normally, so any statement after a call to this method in the same block
      // never runs.
      throw new RuntimeException(e);
    }
  }

  public Date currentDate5() {
    return new Date();
  }

  public void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The strict < bound makes the last pass i = 9; with <= the loop would make eleven passes.
   */
  public void countToTen4() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
