package helpers

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation

/**
 * The short authentication string of a verification as the user compares it: seven emojis (six
 * bits each) or three four-digit numbers, read from the bytes both devices derived.
 */
class RustLikeHelper {
    /** The seven emojis of 42 bits of SAS bytes (at least six bytes). */
    fun emojisFromBytes(bytes: ByteArray): List<EmojiRepresentation> {
        var bits = 0L
        for (i in 0 until 6) bits = (bits shl 8) or (bytes[i].toLong() and 0xff)
        return (0 until 7).map { index -> EMOJIS[((bits shr (42 - 6 * index)) and 0x3f).toInt()] }
    }

    /** The three numbers (1000 to 9191) of 39 bits of SAS bytes (at least five bytes). */
    fun decimalFromBytes(bytes: ByteArray): String {
        val b = bytes.map { it.toInt() and 0xff }
        val first = (b[0] shl 5 or (b[1] shr 3)) + 1000
        val second = ((b[1] and 0x7) shl 10 or (b[2] shl 2) or (b[3] shr 6)) + 1000
        val third = ((b[3] and 0x3f) shl 7 or (b[4] shr 1)) + 1000
        return "$first $second $third"
    }

    companion object {
        val EMOJIS = listOf(
                EmojiRepresentation("🐶", R.string.verification_emoji_dog),
                EmojiRepresentation("🐱", R.string.verification_emoji_cat),
                EmojiRepresentation("🦁", R.string.verification_emoji_lion),
                EmojiRepresentation("🐎", R.string.verification_emoji_horse),
                EmojiRepresentation("🦄", R.string.verification_emoji_unicorn),
                EmojiRepresentation("🐷", R.string.verification_emoji_pig),
                EmojiRepresentation("🐘", R.string.verification_emoji_elephant),
                EmojiRepresentation("🐰", R.string.verification_emoji_rabbit),
                EmojiRepresentation("🐼", R.string.verification_emoji_panda),
                EmojiRepresentation("🐓", R.string.verification_emoji_rooster),
                EmojiRepresentation("🐧", R.string.verification_emoji_penguin),
                EmojiRepresentation("🐢", R.string.verification_emoji_turtle),
                EmojiRepresentation("🐟", R.string.verification_emoji_fish),
                EmojiRepresentation("🐙", R.string.verification_emoji_octopus),
                EmojiRepresentation("🦋", R.string.verification_emoji_butterfly),
                EmojiRepresentation("🌷", R.string.verification_emoji_flower),
                EmojiRepresentation("🌳", R.string.verification_emoji_tree),
                EmojiRepresentation("🌵", R.string.verification_emoji_cactus),
                EmojiRepresentation("🍄", R.string.verification_emoji_mushroom),
                EmojiRepresentation("🌏", R.string.verification_emoji_globe),
                EmojiRepresentation("🌙", R.string.verification_emoji_moon),
                EmojiRepresentation("☁️", R.string.verification_emoji_cloud),
                EmojiRepresentation("🔥", R.string.verification_emoji_fire),
                EmojiRepresentation("🍌", R.string.verification_emoji_banana),
                EmojiRepresentation("🍎", R.string.verification_emoji_apple),
                EmojiRepresentation("🍓", R.string.verification_emoji_strawberry),
                EmojiRepresentation("🌽", R.string.verification_emoji_corn),
                EmojiRepresentation("🍕", R.string.verification_emoji_pizza),
                EmojiRepresentation("🎂", R.string.verification_emoji_cake),
                EmojiRepresentation("❤️", R.string.verification_emoji_heart),
                EmojiRepresentation("😀", R.string.verification_emoji_smiley),
                EmojiRepresentation("🤖", R.string.verification_emoji_robot),
                EmojiRepresentation("🎩", R.string.verification_emoji_hat),
                EmojiRepresentation("👓", R.string.verification_emoji_glasses),
                EmojiRepresentation("🔧", R.string.verification_emoji_spanner),
                EmojiRepresentation("🎅", R.string.verification_emoji_santa),
                EmojiRepresentation("👍", R.string.verification_emoji_thumbs_up),
                EmojiRepresentation("☂️", R.string.verification_emoji_umbrella),
                EmojiRepresentation("⌛", R.string.verification_emoji_hourglass),
                EmojiRepresentation("⏰", R.string.verification_emoji_clock),
                EmojiRepresentation("🎁", R.string.verification_emoji_gift),
                EmojiRepresentation("💡", R.string.verification_emoji_light_bulb),
                EmojiRepresentation("📕", R.string.verification_emoji_book),
                EmojiRepresentation("✏️", R.string.verification_emoji_pencil),
                EmojiRepresentation("📎", R.string.verification_emoji_paperclip),
                EmojiRepresentation("✂️", R.string.verification_emoji_scissors),
                EmojiRepresentation("🔒", R.string.verification_emoji_lock),
                EmojiRepresentation("🔑", R.string.verification_emoji_key),
                EmojiRepresentation("🔨", R.string.verification_emoji_hammer),
                EmojiRepresentation("☎️", R.string.verification_emoji_telephone),
                EmojiRepresentation("🏁", R.string.verification_emoji_flag),
                EmojiRepresentation("🚂", R.string.verification_emoji_train),
                EmojiRepresentation("🚲", R.string.verification_emoji_bicycle),
                EmojiRepresentation("✈️", R.string.verification_emoji_aeroplane),
                EmojiRepresentation("🚀", R.string.verification_emoji_rocket),
                EmojiRepresentation("🏆", R.string.verification_emoji_trophy),
                EmojiRepresentation("⚽", R.string.verification_emoji_ball),
                EmojiRepresentation("🎸", R.string.verification_emoji_guitar),
                EmojiRepresentation("🎺", R.string.verification_emoji_trumpet),
                EmojiRepresentation("🔔", R.string.verification_emoji_bell),
                EmojiRepresentation("⚓", R.string.verification_emoji_anchor),
                EmojiRepresentation("🎧", R.string.verification_emoji_headphones),
                EmojiRepresentation("📁", R.string.verification_emoji_folder),
                EmojiRepresentation("📌", R.string.verification_emoji_pin),
        )
    }
}
