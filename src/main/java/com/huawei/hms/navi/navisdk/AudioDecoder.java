/*
 * Decodes one compressed voice segment into raw PCM chunks and hands the outcome to a collector.
 * decode classifies the segment held in audioData, wraps it in a MediaExtractor, picks the first
 * audio track, starts a matching MediaCodec through createCodec and runs decodeLoop. decodeLoop
 * feeds samples in, copies each decoded output buffer into the collector's retList, and releases
 * codec and extractor when it finishes. Finished segments reach the collector's
 * assembleAndDeliver, either at the end of decode or from decodeLoop's finally block. Error paths
 * first report onDecodeError.
 */
package com.huawei.hms.navi.navisdk;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioDecoder {
    /**
     * Segment being decoded. decode reads its flags, version, name and bytes, and
     * SegmentDataSource serves it to the extractor.
     */
    public DataPacket audioData;
    /**
     * Receives segments, PCM chunks and errors. It is cast to VoiceByteManager.VoiceDataCollector
     * at each use, so any other implementation fails with ClassCastException.
     */
    public VoiceDecodeListener callback;
    /**
     * Staging buffer for readSample. It is filled from inputStream, drained by up to 1620 bytes
     * per call and then compacted; when it is null, readSample reports end of input.
     */
    public ByteBuffer pcmBuffer;
    /**
     * Byte source that readSample copies into pcmBuffer. It is read only when decodeLoop runs with
     * useExtractor false.
     */
    public ByteArrayInputStream inputStream;

    /**
     * Creates a decoder for the format's MIME type, configures it with no surface, crypto or
     * flags, and starts it, so the codec is ready for dequeueInputBuffer. On IOException or any
     * RuntimeException it logs and returns null, which callers must check.
     */
    @Nullable
    public final MediaCodec createCodec(MediaFormat mediaFormat) {
        String mime = mediaFormat.getString("mime");
        try {
            MediaCodec mediaCodec = MediaCodec.createDecoderByType(mime);
            mediaCodec.configure(mediaFormat, null, null, 0);
            mediaCodec.start();
            return mediaCodec;
        } catch (IOException e) {
            NaviLog.LogInstance.error("AudioCodec", StringBuilderFactory.newStringBuilder("createMediaCodec occured meesage is :").append(e.getMessage()).toString());
            return null;
        } catch (RuntimeException e2) {
            ExceptionLogger.logException(e2, StringBuilderFactory.newStringBuilder("createMediaCodec occured runtimeException type is :").append(e2.getClass()).append(" message is :"), "AudioCodec");
            return null;
        }
    }

    /**
     * Runs the whole decode on the calling thread, so audioData and callback must be set first.
     * Results go out only through callback, never through a return value.
     */
    public final void decode() {
        boolean emptyAudio;
        // A compressed segment, or one with version 1 or -1, counts as empty without its bytes
        // being checked. Any other segment is empty when it is flagged so or has zero bytes.
        if (!this.audioData.compressed) {
            int version = this.audioData.version;
            if (version == 1 || version == -1) {
                emptyAudio = true;
            } else {
                emptyAudio = this.audioData.empty || this.audioData.getData().length == 0;
            }
        } else {
            emptyAudio = true;
        }
        // Empty segments skip decoding: they go to addSegment unchanged, then fall through to
        // assembleAndDeliver.
        if (emptyAudio) {
            NaviLog.LogInstance.info("AudioCodec", "Empty audio, return;");
            ((VoiceByteManager.VoiceDataCollector) this.callback).addSegment(this.audioData);
        } else if (this.audioData.getData().length <= 324) {
            NaviLog.LogInstance.info("AudioCodec", "invalidAudio, return;");
        } else {
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                // If the extractor cannot read the segment, the reference is nulled so the outer
                // else reports the setDataSource error.
                mediaExtractor.setDataSource(new SegmentDataSource(this.audioData));
            } catch (IOException | RuntimeException e) {
                mediaExtractor = null;
            }
            if (mediaExtractor != null) {
                MediaFormat mediaFormat = null;
                // Selects the first track whose MIME type starts with audio/. Later audio tracks
                // are ignored.
                for (int track = 0; track < mediaExtractor.getTrackCount(); track++) {
                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(track);
                    if (trackFormat.getString("mime").startsWith("audio/")) {
                        mediaExtractor.selectTrack(track);
                        mediaFormat = trackFormat;
                        break;
                    }
                }
                // With no audio track, the extractor is released here, because decodeLoop, which
                // would otherwise release it, is never reached.
                if (mediaFormat == null) {
                    mediaExtractor.release();
                    VoiceDecodeListener listener = this.callback;
                    String name = this.audioData.name;
                    ((VoiceByteManager.VoiceDataCollector) listener).onDecodeError(name, 203, "Audio decode error: MediaFormat err.");
                } else {
                    MediaCodec mediaCodec = createCodec(mediaFormat);
                    // createCodec has already logged the cause. The extractor is released here
                    // since it was never handed to decodeLoop.
                    if (mediaCodec == null) {
                        mediaExtractor.release();
                        VoiceDecodeListener listener = this.callback;
                        String name = this.audioData.name;
                        ((VoiceByteManager.VoiceDataCollector) listener).onDecodeError(name, 203, "Audio decode error: createDecoder err.");
                    } else {
                        boolean decoded = false;
                        try {
                            // decodeLoop takes over codec and extractor and releases both in its
                            // finally block. Passing true makes the extractor the input source, so
                            // readSample is not used on this path.
                            decoded = decodeLoop(true, mediaCodec, mediaExtractor);
                        } catch (RuntimeException e) {
                            VoiceDecodeListener listener = this.callback;
                            String name = this.audioData.name;
                            String message = StringBuilderFactory.newStringBuilder("startDecode error, msg is :").append(e.getMessage()).toString();
                            ((VoiceByteManager.VoiceDataCollector) listener).onDecodeError(name, 204, message);
                        }
                        // After a RuntimeException, decoded stays false, so such a failure is
                        // reported with 204 above and again with 203 here.
                        if (!decoded) {
                            VoiceDecodeListener listener = this.callback;
                            String name = this.audioData.name;
                            ((VoiceByteManager.VoiceDataCollector) listener).onDecodeError(name, 203, "Audio decode error: createDecoder err.");
                        }
                        // Returns early because decodeLoop's finally block already called
                        // assembleAndDeliver; falling through would call it a second time.
                        return;
                    }
                }
            } else {
                VoiceDecodeListener listener = this.callback;
                String name = this.audioData.name;
                ((VoiceByteManager.VoiceDataCollector) listener).onDecodeError(name, 203, "Audio decode error: setDataSource err.");
            }
        }
        ((VoiceByteManager.VoiceDataCollector) this.callback).assembleAndDeliver();
    }

    /**
     * Alternative input source for decodeLoop. It tops up pcmBuffer from inputStream, then moves
     * up to 1620 buffered bytes into the codec's input buffer and returns that count. It returns
     * -1 when pcmBuffer is null or empty, which decodeLoop treats as end of input.
     */
    public final int readSample(ByteBuffer byteBuffer) {
        // Reads until pcmBuffer has no space left or the stream returns -1. Each read asks for
        // exactly the free space, so put cannot overflow pcmBuffer.
        while (true) {
            if (this.pcmBuffer == null) {
                NaviLog.LogInstance.info("AudioCodec", "readSampleData mByteBuffer is null");
                break;
            }
            int remaining = this.pcmBuffer.remaining();
            int readCount = 0;
            if (remaining == 0) {
                break;
            }
            byte[] chunk = new byte[remaining];
            try {
                readCount = this.inputStream.read(chunk);
            } catch (IOException e) {
                NaviLog.LogInstance.error("AudioCodec", StringBuilderFactory.newStringBuilder("read byte array input stream exception").append(e.getMessage()).toString());
            } catch (RuntimeException e2) {
                ExceptionLogger.logException(e2, StringBuilderFactory.newStringBuilder("read byte array input stream RuntimeException"), "AudioCodec");
            }
            NaviLogUtil.logWithTag("readSampleData read from stream ", readCount, "AudioCodec");
            if (readCount > 0) {
                this.pcmBuffer.put(chunk, 0, readCount);
            } else if (readCount == -1) {
                break;
            }
        }
        if (this.pcmBuffer == null) {
            NaviLog.LogInstance.info("AudioCodec", "mByteBuffer is null");
            return -1;
        }
        // Position 0 means nothing was buffered, so the stream is exhausted.
        if (this.pcmBuffer.position() == 0) {
            return -1;
        }
        NaviLog.LogInstance.info("AudioCodec", StringBuilderFactory.newStringBuilder("readSampleData outBuffer.remaining()=").append(byteBuffer.remaining()).toString());
        // With the limit at capacity, as compact leaves it, capacity minus remaining is the
        // buffered byte count. For example, a 4096-byte buffer holding 3000 bytes gives 1620 bytes
        // copied now and 1380 kept for the next call.
        int filled = this.pcmBuffer.capacity() - this.pcmBuffer.remaining();
        byte[] outBytes = new byte[Math.min(1620, filled)];
        NaviLogUtil.logWithTag("outBytes.length=", outBytes.length, "AudioCodec");
        ((Buffer) this.pcmBuffer).flip();
        this.pcmBuffer.get(outBytes);
        // byteBuffer needs at least outBytes.length bytes remaining, or put throws
        // BufferOverflowException.
        byteBuffer.put(outBytes);
        // compact moves the unread bytes to the front and returns the buffer to write mode for the
        // next fill loop.
        this.pcmBuffer.compact();
        return outBytes.length;
    }

    /**
     * Drives the codec synchronously. Each pass queues at most one input sample until input ends,
     * then polls for one output buffer, and the loop stops when an output buffer carries the
     * end-of-stream flag. It returns true at that flag and false on an out-of-range output index
     * or a RuntimeException inside the loop.
     */
    public final boolean decodeLoop(boolean useExtractor, MediaCodec codec, MediaExtractor extractor) {
        NaviLog.LogInstance.info("AudioCodec", "A segment of audio starts to be decoded.");
        ByteBuffer[] inputBuffers = codec.getInputBuffers();
        ByteBuffer[] outputBuffers = codec.getOutputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean outputDone = false;
        boolean inputDone = false;
        try {
            while (!outputDone) {
                try {
                    if (!inputDone) {
                        // Waits up to 5000 microseconds for a free input slot. A negative index
                        // just skips feeding on this pass.
                        int inputIndex = codec.dequeueInputBuffer(5000L);
                        if (inputIndex >= 0) {
                            ByteBuffer buffer = inputBuffers[inputIndex];
                            int sampleSize = useExtractor ? extractor.readSampleData(buffer, 0) : readSample(buffer);
                            // A negative size from either source ends input: an empty buffer is
                            // queued with flag 4 (end of stream), and no further input is
                            // requested.
                            if (sampleSize < 0) {
                                NaviLog.LogInstance.info("AudioCodec", "Saw input EOS.");
                                codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                inputDone = true;
                            } else if (useExtractor) {
                                codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                                extractor.advance();
                            } else {
                                // Samples from readSample have no timestamp and are queued with
                                // -1.
                                codec.queueInputBuffer(inputIndex, 0, sampleSize, -1L, 0);
                            }
                        }
                    }
                    int outputIndex = codec.dequeueOutputBuffer(info, 5000L);
                    // Negative results are status codes. -3 (output buffers changed) reloads the
                    // cached array and -2 (format changed) is logged. Any other code, such as -1
                    // when nothing is ready within the timeout, starts the next pass.
                    if (outputIndex < 0) {
                        String message;
                        if (outputIndex == -3) {
                            outputBuffers = codec.getOutputBuffers();
                            message = "output buffers have changed.";
                        } else {
                            if (outputIndex != -2) {
                                continue;
                            }
                            message = "output format has changed to " + codec.getOutputFormat();
                        }
                        NaviLog.LogInstance.info("AudioCodec", message);
                    } else if ((info.flags & 2) != 0) {
                        NaviLog.LogInstance.info("AudioCodec", "audio encoder: codec config buffer");
                        codec.releaseOutputBuffer(outputIndex, false);
                    } else {
                        int size = info.size;
                        byte[] pcmBytes = new byte[size];
                        if (size != 0) {
                            // An index outside the cached array returns false, and the finally
                            // block still releases codec and extractor.
                            if (outputIndex >= outputBuffers.length) {
                                return false;
                            }
                            // The position and limit restrict the buffer to the valid region, so
                            // get copies exactly info.size bytes starting at info.offset.
                            ByteBuffer buffer = outputBuffers[outputIndex];
                            ((Buffer) buffer).position(info.offset);
                            ((Buffer) buffer).limit(info.offset + info.size);
                            buffer.get(pcmBytes);
                            byte[] pcmCopy = pcmBytes.clone();
                            VoiceByteManager.VoiceDataCollector collector = (VoiceByteManager.VoiceDataCollector) this.callback;
                            // Without a retList the chunk is logged and dropped, and decoding
                            // continues.
                            if (collector.retList == null) {
                                NaviLog.LogInstance.error("GetVoiceByteServiceManager", "retList is null");
                            } else {
                                collector.retList.add(pcmCopy.clone());
                            }
                        }
                        codec.releaseOutputBuffer(outputIndex, false);
                        // Flag 4 ends the loop only after this last buffer's data has been
                        // collected and released.
                        if ((info.flags & 4) != 0) {
                            NaviLog.LogInstance.info("AudioCodec", "saw output EOS.");
                            outputDone = true;
                        }
                    }
                } catch (IllegalStateException e) {
                    NaviLog.LogInstance.error("AudioCodec", "startDecode gets an exception: " + e.getMessage());
                    return false;
                } catch (RuntimeException e) {
                    NaviLog.LogInstance.error("AudioCodec",
                            "startDecode gets an RuntimeException type is :" + String.valueOf(e.getClass())
                            + "message is :" + e.getMessage());
                    return false;
                }
            }
            return true;
        } finally {
            // Runs on success and on failure, so codec and extractor must not be used after
            // decodeLoop returns, and the collector assembles even after an error.
            codec.stop();
            codec.release();
            if (useExtractor) {
                extractor.release();
            }
            ((VoiceByteManager.VoiceDataCollector) this.callback).assembleAndDeliver();
        }
    }
}
