/*
 * A plain helper class with no fields and no Android dependencies. Its static methods print a
 * fixed greeting. Its instance methods return new Date objects, always throw a RuntimeException
 * that wraps a checked Exception, run a fixed ten-step local loop, or read
 * System.currentTimeMillis repeatedly and print which way the clock appeared to move. Each method
 * stands alone, so none depends on another or on a call order.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class DemoTasks
{
  /**
   * Writes the single line "Hello"; the args parameter is ignored, so passing null is harmless.
   */
  public static void printHello1(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello2(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello3(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello4(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello5(String[] args)
  {
    System.out.println("Hello");
  }
  
  public static void printHello6(String[] args)
  {
    System.out.println("Hello");
  }
  
  /**
   * Returns a newly allocated Date for the current moment; callers own it and can change it
   * without affecting later results.
   */
  public Date getCurrentDate1()
  {
    return new Date();
  }
  
  public Date getCurrentDate2()
  {
    return new Date();
  }
  
  /**
   * start is taken first, and each branch condition makes its own later reading. If the system
   * clock is set back between reads, say start 5000 and the next read 4990, the first branch
   * prints the time-travel line.
   */
  public void checkClockMonotonic1()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * The thrown Exception goes straight into the catch block, so this method ends only by throwing
   * a RuntimeException whose cause carries the message "Failed".
   */
  public void throwFailure1()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public Date getCurrentDate3()
  {
    return new Date();
  }
  
  /**
   * The condition is false once i reaches 10, after exactly ten increments; the method has no
   * observable effect.
   */
  public void spinLoop1()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop2()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void checkClockMonotonic2()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockMonotonic3()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockMonotonic4()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void throwFailure2()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Like the other date getters, builds the Date on each call, so two calls a moment apart can
   * differ by some milliseconds.
   */
  public Date getCurrentDate4()
  {
    return new Date();
  }
  
  public Date getCurrentDate5()
  {
    return new Date();
  }
  
  public Date getCurrentDate6()
  {
    return new Date();
  }
  
  public void throwFailure3()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Prints exactly one of three messages per call; which one depends on wall-clock readings, so
   * repeated calls can print different lines.
   */
  public void checkClockMonotonic5()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public Date getCurrentDate7()
  {
    return new Date();
  }
  
  public void spinLoop3()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop4()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop5()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop6()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void throwFailure4()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  public void throwFailure5()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Wrapping lets a checked Exception leave a method that declares none; catch RuntimeException
   * and use getCause() to reach the original.
   */
  public void throwFailure6()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
}
