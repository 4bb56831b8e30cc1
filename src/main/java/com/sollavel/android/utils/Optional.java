package com.sollavel.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A container object which may or may not contain a non-null value.
 * If a value is present, {@code isPresent()} returns {@code true}. If no
 * value is present, the object is considered <i>empty</i> and
 * {@code isPresent()} returns {@code false}.
 *
 * This class forces the developer to consider the
 * situation when the reference is not present.
 *
 * @param <T> the type of the held reference
 */
public class Optional<T> {

  /**
   * A null reference means empty. There is no separate flag, so absent and null are the same
   * state.
   */
  private final T reference;

  private Optional(@Nullable T reference) {
    this.reference = reference;
  }

  /**
   * Creates an empty instance.
   *
   * @param <T> the nullable type
   */
  public static <T> Optional<T> empty() {
    // Each call allocates a new instance, so test emptiness with isEmpty or equals, never with ==.
    return new Optional<>(null);
  }

  /**
   * Creates a new {@code Optional<T>} with the nonnull {@code reference} provided.
   * Throws a {@link NullPointerException} if {@code reference} is {@code null}.
   *
   * @param reference the reference to hold, must not be null
   * @param <T>       the type of the reference
   */
  public static <T> Optional<T> of(@NonNull T reference) {
    return new Optional<>(Objects.requireNonNull(reference, "Reference cannot be null."));
  }

  /**
   * Creates a new {@code Optional<T>} with the {@code reference} provided, or
   * empty if
   * {@code reference} is {@code null}.
   *
   * @param reference the reference to hold, may be null
   * @param <T>       the nullable type
   */
  public static <T> Optional<T> ofNullable(@Nullable T reference) {
    // A null reference is allowed here and produces an empty Optional.
    return new Optional<>(reference);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Optional)) {
      return false;
    }
    Optional<?> that = (Optional<?>) obj;
    // Two empty Optionals are equal even if their type parameters differ.
    return Objects.equals(this.reference, that.reference);
  }

  /**
   * Returns the value held in this {@code Optional<T>} if
   * {@link #isPresent()} returns true,
   * otherwise a {@link NoSuchElementException} is thrown.
   *
   * @return the value
   */
  public T get() {
    if (isPresent()) {
      return reference;
    }
    // Calling get on an empty Optional throws rather than returning null.
    throw new NoSuchElementException();
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the reference in an array, so an empty Optional hashes to 31.
    return Objects.hash(reference);
  }

  /**
   * Returns {@code true} if this Optional is <i>empty</i>,
   * i.e. contains a {@code null} value.
   *
   * @return true if this Optional cannot return a value
   */
  public boolean isEmpty() {
    return reference == null;
  }

  /**
   * Returns {@code true} if this Optional retrieves a non-{@code null} value.
   *
   * @return true if this object can return a non-null value
   */
  public boolean isPresent() {
    return reference != null;
  }

  /**
   * Returns the value held in this {@code Optional<T>} when present, otherwise returns
   * {@code defaultIfEmpty}.
   *
   * @param defaultIfEmpty default that would be returned if Optional is empty.
   * @return the Optional value when isPresent, otherwise {@code defaultIfEmpty}.
   */
  public T orElse(T defaultIfEmpty) {
    // defaultIfEmpty may be null, in which case this returns null.
    return isPresent() ? reference : defaultIfEmpty;
  }

  @Override
  public String toString() {
    // An empty instance prints as "Optional{reference=null}".
    return "Optional{" +
        "reference=" + reference +
        '}';
  }
}
