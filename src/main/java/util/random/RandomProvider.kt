/*
 * Each createRandom call returns the calling thread's ThreadLocalRandom rather than a shared
 * Random.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomBase

class RandomProvider : RandomBase() {
  override fun createRandom(): Random {
    return ThreadLocalRandom.current()
  }
}
