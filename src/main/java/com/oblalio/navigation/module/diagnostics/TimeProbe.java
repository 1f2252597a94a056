/*
 * Gathers independent probe methods: static greetings printed to the console, factories that
 * return the current time as a new Date, checks that compare repeated clock readings, wrappers
 * that turn a checked exception into a thrown RuntimeException, and fixed ten-step loops. The
 * class has no fields, so methods share no state, and each call depends only on its own locals and
 * the system clock.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class TimeProbe {
  /**
   * Static; each call prints Hello and a line separator to System.out.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  public static void printHello5(String[] args) { System.out.println("Hello"); }

  public void countToTen1() {
    // The counter goes 0, 1, …, 9 and the loop exits when i becomes 10.
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Builds a new Date from the current millisecond time on every call, so no instance is reused
   * between callers.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
  }

  public void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwWrapped1() {
    try {
      // Throwing here always transfers control to the catch block below, so the try never
      // completes normally.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping with the constructor that takes a Throwable sets the message to
      // java.lang.Exception: Failed and keeps the original as getCause().
      throw new RuntimeException(e);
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

  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock1() {
    // Records the starting reading; the if and else-if each read the clock again rather than
    // comparing with one shared later value.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Chosen when neither test matched, for example when start is 1000, the first re-read is
      // 1002 and the second is 1003.
      System.out.println("Ok, time still moving forward");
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

  public void checkClock3() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen4() {
    // The < 10 bound gives exactly ten passes, ending with i = 9.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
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

  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock5() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Returns a new Date for the moment of the call; callers may modify it without affecting other
   * calls.
   */
  public Date currentDate5() {
    return new Date();
  }
}
