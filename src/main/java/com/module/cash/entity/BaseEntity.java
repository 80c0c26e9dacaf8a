/*
 * Empty abstract supertype that the three response entities here extend.
 */
package com.module.cash.entity;

public abstract class BaseEntity {
}
