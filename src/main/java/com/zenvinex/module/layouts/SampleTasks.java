/*
 * A standalone class of helpers with no fields, so every method works only on locals and platform
 * calls. It prints a greeting from static methods. Its instance methods hand back new current-time
 * Date objects, raise a RuntimeException that wraps an Exception with the message "Failed", run a
 * counter from zero to ten, or compare fresh System.currentTimeMillis readings and print one of
 * three messages. Nothing links the methods, so they may be called singly, repeatedly or in any
 * order.
 */
package com.zenvinex.module.layouts;

import java.util.Date;

public class SampleTasks
{
  /**
   * The greeting goes to System.out regardless of args, which the method never reads.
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
  
  /**
   * Allocates a Date for the present millisecond; each caller gets its own object.
   */
  public Date getCurrentDate1()
  {
    return new Date();
  }
  
  /**
   * The first reading is stored and compared against up to two later ones. If start is 3000 and
   * the second reading is 2999 after a clock adjustment, only the backwards message is printed.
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
   * Terminates after ten increments since i only grows and the bound is fixed at 10.
   */
  public void spinLoop1()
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
  
  /**
   * Converts the checked Exception into an unchecked RuntimeException, so this method compiles
   * without a throws clause yet always fails when called.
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
  
  public Date getCurrentDate2()
  {
    return new Date();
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
  
  public Date getCurrentDate3()
  {
    return new Date();
  }
  
  public Date getCurrentDate4()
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
  
  public Date getCurrentDate5()
  {
    return new Date();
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
  
  /**
   * Reaching the final branch means the second reading was at or above start and the third reading
   * differed from start.
   */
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
  
  /**
   * The RuntimeException keeps the original Exception as its cause, so its stack trace shows both.
   */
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
  
  public Date getCurrentDate6()
  {
    return new Date();
  }
  
  /**
   * A fixed ten-iteration count that produces nothing outside the method.
   */
  public void spinLoop2()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  public void spinLoop3()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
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
  
  public Date getCurrentDate7()
  {
    return new Date();
  }
  
  public Date getCurrentDate8()
  {
    return new Date();
  }
  
  public Date getCurrentDate9()
  {
    return new Date();
  }
  
  public void spinLoop4()
  {
    int i = 0;
    while (i < 10) {
      i += 1;
    }
  }
  
  /**
   * Exactly one line is printed per call, chosen by the comparisons in order: below start, then
   * equal to start, otherwise forward.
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
  
  /**
   * Each result is independent: changing one returned Date does not change later ones.
   */
  public Date getCurrentDate10()
  {
    return new Date();
  }
}
