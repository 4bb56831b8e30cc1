"""Points the support-library class names in compiled classes at their AndroidX names, as Android's jetifier
does (renderers, the newest served, is built against android.support's RecyclerView, ACRA 4 against support-v4).
Usage: python3 jetify.py FILE.class..."""
import struct, sys

NAMES = [(b"android/support/v7/widget/", b"androidx/recyclerview/widget/"),
         (b"android/support/v7/util/", b"androidx/recyclerview/widget/"),
         (b"android/support/annotation/", b"androidx/annotation/"),
         (b"android/support/v4/app/FragmentActivity", b"androidx/fragment/app/FragmentActivity"),
         (b"android/support/v4/app/NotificationCompat", b"androidx/core/app/NotificationCompat"),
         (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
         (b"android/support/v4/hardware/display/", b"androidx/core/hardware/display/")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)

for path in sys.argv[1:]:
    with open(path, "rb") as f:
        data = f.read()
    with open(path, "wb") as f:
        f.write(jetify(data))
