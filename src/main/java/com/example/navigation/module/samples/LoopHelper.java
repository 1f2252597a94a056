/*
 * Holds standalone routines for printing a greeting, spinning an empty counted loop, comparing
 * clock samples, returning the current Date and throwing a wrapped exception. There are no fields
 * and no method calls another, so nothing depends on call order. Effects are limited to console
 * lines, a returned Date, or a RuntimeException that escapes to the caller.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class LoopHelper {
    /**
     * args is unused; any array, including null, prints the same line.
     */
    public static void printGreeting1(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }
    public void raiseFailure1(){
        // Never returns normally; the catch converts the checked Exception, so callers need no try
        // or throws for it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop1(){
        // i runs from 0 to 9, ten passes; the body is empty and nothing is returned, so the loop's
        // only cost is its time.
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void idleLoop2(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void idleLoop3(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void checkClockDrift1(){
        // The clock is read here and again inside each test rather than once afterwards, so the
        // printed message depends on up to three separate readings.
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            // The usual outcome once at least one millisecond has passed since before.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop4(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void idleLoop5(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void raiseFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift2(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop6(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void raiseFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop7(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate1(){
        // Returns a new Date set to the time of this call; each call gives a separate object.
        return new Date();
    }
    public void checkClockDrift3(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop8(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate2(){
        return new Date();
    }
    public void raiseFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate3(){
        return new Date();
    }
    public void raiseFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives a RuntimeException whose cause is the Exception with the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }
    public void idleLoop9(){
        // Same ten empty passes as idleLoop1; changing the bound here does not change the other
        // loops.
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
}
