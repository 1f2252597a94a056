/*
 * Holds stand-alone probe methods: static console greetings, many timestamp factories, ten-step
 * counting loops, clock-comparison checks and exception wrappers that always throw. Nothing is
 * stored in fields, so each method works only on its own locals and the system clock, and no call
 * order matters.
 */
package com.oblalio.navigation.module.diagnostics;

import java.util.Date;

public class LoopProbe {
  /**
   * Static, so callers reach it through the class name; each call writes one Hello line to
   * standard output.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }

  public static void printHello2(String[] args) { System.out.println("Hello"); }

  public static void printHello3(String[] args) { System.out.println("Hello"); }

  public static void printHello4(String[] args) { System.out.println("Hello"); }

  /**
   * new Date() captures the current wall-clock time in milliseconds, so results from successive
   * calls are equal or later, unless the system clock is adjusted between calls.
   */
  public Date currentDate1() {
    return new Date();
  }

  public void countToTen1() {
    // Ten passes, i = 0 through 9; the loop ends when i < 10 first fails at i = 10.
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
  }

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  public Date currentDate6() {
    return new Date();
  }

  public void countToTen2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate7() {
    return new Date();
  }

  public Date currentDate8() {
    return new Date();
  }

  public void countToTen3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrapped1() {
    try {
      // The thrown Exception never leaves the method as a checked type; the catch below rethrows
      // it wrapped.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers always get a RuntimeException whose getCause() is the Exception created just
      // above.
      throw new RuntimeException(e);
    }
  }

  public Date currentDate9() {
    return new Date();
  }

  public void countToTen4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClock1() {
    // The comparisons below each take another reading, so up to three clock reads decide which
    // message prints.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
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

  public void countToTen6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate11() {
    return new Date();
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen7() {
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

  public Date currentDate10() {
    return new Date();
  }

  public void countToTen5() {
    // i starts at 0 and stops before 10, giving ten passes, with no effect outside the method.
    for (int i = 0; i < 10; i++) {
    }
  }
}
